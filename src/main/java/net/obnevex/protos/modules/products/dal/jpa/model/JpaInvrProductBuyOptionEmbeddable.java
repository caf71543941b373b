/*
 * Holds a product's buy settings: flags, sample strings, amounts, and refs to taxes, a currency
 * and a unit. InvrProduct holds this class itself, so one type serves both the domain object and
 * its stored form. Lombok generates the accessors, equality over every field, and the no-arg
 * constructor that BeanUtils needs when the repository copies the block.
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
import net.obnevex.protos.core.dal.jpa.entity.RequiredType;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.modules.products.infra.ref.InvrProductUnitRef;

import org.hibernate.annotations.EmbeddedColumnNaming;

@Getter
@Setter
@ToString
@EqualsAndHashCode
@NoArgsConstructor
@TypeScriptModel("Products")
public class JpaInvrProductBuyOptionEmbeddable {

    private boolean supported;
    private boolean enabled;
    private String serialNumber;

    private List<String> templateItemsSample;

    private BigDecimal defaultUnit;
    private boolean intQuantity;
    private double rating;

    private BigDecimal defaultUnitPriceTaxFree;

    /**
     * Taxes load eagerly together with their owner, so a product read outside a transaction still
     * has them.
     */
    @ElementCollection(fetch = FetchType.EAGER)
    private List<JpaAppEntityRefEmbeddable> taxes;

    /**
     * The column prefixes keep the currency and unit refs apart, since both embed the same ref
     * type.
     */
    @Embedded
    @EmbeddedColumnNaming("currency_%s")
    private JpaAppEntityRefEmbeddable currency;

    @Embedded
    @EmbeddedColumnNaming("unit_%s")
    @RequiredType(InvrProductUnitRef.class)
    private JpaAppEntityRefEmbeddable unit;

}
