/*
 * Holds a product's inventory option values as a plain value object. Lombok generates getters,
 * setters, toString, equals/hashCode over every field, and the no-argument constructor that JPA
 * needs to instantiate it. Besides the common option flags and defaults, it carries a quantity and
 * a store reference.
 */
package net.obnevex.protos.modules.products.dal.jpa.model;

import jakarta.persistence.ElementCollection;
import jakarta.persistence.Embedded;
import jakarta.persistence.FetchType;

import java.math.BigDecimal;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import net.obnevex.protos.core.dal.jpa.common.JpaAppEntityRefEmbeddable;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;

import org.hibernate.annotations.EmbeddedColumnNaming;

@Getter
@Setter
@ToString
@EqualsAndHashCode
@NoArgsConstructor
@TypeScriptModel("Products")
public class JpaInvrProductInventoryOptionEmbeddable {

    private boolean supported;
    private boolean enabled;
    private String serialNumber;

    /**
     * EAGER loading fetches the sample list together with its owner, so the list can be read after
     * the persistence context closes.
     */
    @ElementCollection(fetch = FetchType.EAGER)
    private List<String> templateItemsSample;

    private BigDecimal defaultUnit;
    private boolean intQuantity;
    private double rating;

    private BigDecimal quantity;

    /**
     * Prefixing the embedded reference's columns with store_ keeps them distinct from other
     * columns in the owning table.
     */
    @Embedded
    @EmbeddedColumnNaming("store_%s")
    private JpaAppEntityRefEmbeddable store;

}
