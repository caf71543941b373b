/*
 * Filter set for listing products. Fluent accessors let the calls chain, as in new
 * InvrProductQuery().whereProductType(type).whereMetaProduct(false). Boxed Booleans let null mean
 * unset, which is not the same as false.
 */
package net.obnevex.protos.modules.products.infra.query;

import lombok.Data;
import lombok.experimental.Accessors;

import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.modules.products.infra.ref.InvrProductRef;
import net.obnevex.protos.modules.products.infra.ref.InvrProductTypeRef;

/**
 * Product filters; a null filter selects every product.
 */
@Data
@Accessors(fluent = true)
public class InvrProductQuery {
    private Boolean whereSellSupported;
    private Boolean whereBuySupported;
    private Boolean whereInventorySupported;
    private AppEntityRef whereInventory;
    private Boolean whereServiceProduct;
    private Boolean whereMetaProduct;
    private Boolean whereImplProduct;
    private InvrProductRef whereParentMetaProduct;
    private InvrProductTypeRef whereProductType;
}
