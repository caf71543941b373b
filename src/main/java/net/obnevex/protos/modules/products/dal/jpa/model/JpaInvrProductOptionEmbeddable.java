/*
 * Holds the basic product option values as a plain value object, using the same flags and defaults
 * that the inventory and sell option classes declare. Lombok generates accessors, toString,
 * field-wise equals/hashCode and a no-argument constructor.
 */
package net.obnevex.protos.modules.products.dal.jpa.model;

import java.math.BigDecimal;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;

@Getter
@Setter
@ToString
@EqualsAndHashCode
@NoArgsConstructor
@TypeScriptModel("Products")
public class JpaInvrProductOptionEmbeddable {

    private boolean supported;
    private boolean enabled;
    private String serialNumber;

    private List<String> templateItemsSample;

    private BigDecimal defaultUnit;
    private boolean intQuantity;
    private double rating;
}
