/*
 * Holds a product's inventory settings as plain fields plus one nested store reference. The owning
 * product embeddable supplies their inventory_* column names.
 */
package net.obnevex.protos.products.dal.jpa.model;

import jakarta.persistence.Embedded;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

import net.obnevex.protos.core.dal.jpa.entity.RequiredType;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.products.infra.ref.InvrProductUnitRef;

@Data
@TypeScriptModel("Products")
public class JpaInvrProductInventoryOptionEmbeddable {
    private boolean supported;
    private boolean enabled;
    private String serialNumber;
    private List<String> templateItemsSample;
    private BigDecimal defaultUnit;
    private boolean intQuantity;
    private double rating;
    private BigDecimal quantity;
    /**
     * The owner maps store to inventory_currency_* columns.
     */
    @Embedded
    @RequiredType(value = InvrProductUnitRef.class)
    private AppEntityRef store;
}
