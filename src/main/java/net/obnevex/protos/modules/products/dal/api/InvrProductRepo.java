/*
 * Storage contract for products. findAll filters by an InvrProductQuery, and the tests pass null
 * for no filter.
 */
package net.obnevex.protos.modules.products.dal.api;

import java.util.List;

import net.obnevex.protos.modules.products.infra.entity.InvrProduct;
import net.obnevex.protos.modules.products.infra.query.InvrProductQuery;

public interface InvrProductRepo {
    InvrProduct save(InvrProduct o);

    InvrProduct findById(Long id);

    List<InvrProduct> findAll(InvrProductQuery q);
}
