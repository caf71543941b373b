/*
 * Maps a product to the InvrProduct table as a JPA entity, storing most related records as copied
 * reference columns rather than associations. Each reference (department, service, responsible
 * user, category, product type, parent meta product) and each of the buy, sell and inventory
 * option groups is an embeddable whose columns get a distinct prefix through attribute overrides,
 * so repeated embeddable types can share one table. Components are the only real association, and
 * they are loaded eagerly. Lombok generates the accessors, and equals/hashCode combine these
 * fields with those of JpaAppHomeEntity.
 */
package net.obnevex.protos.products.dal.jpa.entity;

import jakarta.persistence.AttributeOverride;
import jakarta.persistence.AttributeOverrides;
import jakarta.persistence.Column;
import jakarta.persistence.Embedded;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.OneToMany;
import jakarta.persistence.Table;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.dal.jpa.common.JpaAppEntityRefEmbeddable;
import net.obnevex.protos.core.dal.jpa.entity.JpaAppHomeEntity;
import net.obnevex.protos.core.dal.jpa.entity.RequiredType;
import net.obnevex.protos.core.infra.common.ref.AppUserRef;
import net.obnevex.protos.core.infra.decorator.ForModule;
import net.obnevex.protos.institutions.infra.ref.AppInstitutionDepartmentRef;
import net.obnevex.protos.institutions.infra.ref.AppInstitutionSvcRef;
import net.obnevex.protos.products.dal.jpa.model.JpaInvrProductBuyOptionEmbeddable;
import net.obnevex.protos.products.dal.jpa.model.JpaInvrProductInventoryOptionEmbeddable;
import net.obnevex.protos.products.dal.jpa.model.JpaInvrProductSellOptionEmbeddable;
import net.obnevex.protos.products.infra.ref.InvrProductCategoryRef;
import net.obnevex.protos.products.infra.ref.InvrProductRef;
import net.obnevex.protos.products.infra.ref.InvrProductTypeRef;

/**
 * The entity name InvrProduct, not the class name, is what JPQL queries must use; the table has
 * the same name.
 */
@ForModule("Products")
@Entity(name = "InvrProduct")
@Table(name = "InvrProduct")
@Data
@EqualsAndHashCode(callSuper = true)
public class JpaInvrProduct extends JpaAppHomeEntity {

    /**
     * Unlike the other references, this field's type is AppInstitutionDepartmentRef itself rather
     * than JpaAppEntityRefEmbeddable, yet the override list still expects it to expose id, name,
     * shortName, photo and refType.
     */
    @RequiredType(AppInstitutionDepartmentRef.class)
    @AttributeOverrides({
            // Every embedded reference here has these five attributes, so without prefixes
            // department.id and service.id would both default to a column named id and the mapping
            // would fail with a repeated column; instead they land in department_id and
            // service_id.
            @AttributeOverride(name = "id", column = @Column(name = "department_id")),
            @AttributeOverride(name = "name", column = @Column(name = "department_name")),
            @AttributeOverride(name = "shortName", column = @Column(name = "department_shortname")),
            @AttributeOverride(name = "photo", column = @Column(name = "department_photo")),
            @AttributeOverride(name = "refType", column = @Column(name = "department_reftype"))
    })
    @Embedded
    private AppInstitutionDepartmentRef department;

    /**
     * The service is stored as a snapshot of the target's fields; JPA creates no foreign key for
     * embedded columns, so nothing at this layer checks that the id still exists or keeps the
     * copied name current.
     */
    @RequiredType(AppInstitutionSvcRef.class)
    @AttributeOverrides({
            @AttributeOverride(name = "id", column = @Column(name = "service_id")),
            @AttributeOverride(name = "name", column = @Column(name = "service_name")),
            @AttributeOverride(name = "shortName", column = @Column(name = "service_shortname")),
            @AttributeOverride(name = "photo", column = @Column(name = "service_photo")),
            @AttributeOverride(name = "refType", column = @Column(name = "service_reftype"))
    })
    @Embedded
    private JpaAppEntityRefEmbeddable service;

    /**
     * This is the same embeddable type as service and category, told apart only by the
     * responsible_ prefix; adding another reference of this type needs a new, unused prefix.
     */
    @RequiredType(AppUserRef.class)
    @AttributeOverrides({
            @AttributeOverride(name = "id", column = @Column(name = "responsible_id")),
            @AttributeOverride(name = "name", column = @Column(name = "responsible_name")),
            @AttributeOverride(name = "shortName", column = @Column(name = "responsible_shortname")),
            @AttributeOverride(name = "photo", column = @Column(name = "responsible_photo")),
            @AttributeOverride(name = "refType", column = @Column(name = "responsible_reftype"))
    })
    @Embedded
    private JpaAppEntityRefEmbeddable responsible;


    /**
     * Category is kept as copied reference columns under the category_ prefix, not as a join to
     * the category table.
     */
    @RequiredType(InvrProductCategoryRef.class)
    @AttributeOverrides({
            @AttributeOverride(name = "id", column = @Column(name = "category_id")),
            @AttributeOverride(name = "name", column = @Column(name = "category_name")),
            @AttributeOverride(name = "shortName", column = @Column(name = "category_shortname")),
            @AttributeOverride(name = "photo", column = @Column(name = "category_photo")),
            @AttributeOverride(name = "refType", column = @Column(name = "category_reftype"))
    })
    @Embedded
    private JpaAppEntityRefEmbeddable category;


    /**
     * The productType_ prefix keeps camel case, unlike the lowercase prefixes above, so schema
     * scripts must match these column names exactly.
     */
    @RequiredType(InvrProductTypeRef.class)
    @AttributeOverrides({
            @AttributeOverride(name = "id", column = @Column(name = "productType_id")),
            @AttributeOverride(name = "name", column = @Column(name = "productType_name")),
            @AttributeOverride(name = "shortName", column = @Column(name = "productType_shortname")),
            @AttributeOverride(name = "photo", column = @Column(name = "productType_photo")),
            @AttributeOverride(name = "refType", column = @Column(name = "productType_reftype"))
    })
    @Embedded
    private JpaAppEntityRefEmbeddable productType;
    /**
     * Primitive booleans default to false on a new instance, so serviceProduct, composed,
     * metaProduct, implProduct and unitProduct all start false until set.
     */
    private boolean serviceProduct;
    /**
     * The product's own photo uses the default column photo, which stays free because each
     * embedded reference maps its photo to a prefixed column such as category_photo.
     */
    private String photo;

    /**
     * Buy, sell and inventory options share attribute names such as supported and enabled, so each
     * group gets a buy_, sell_ or inventory_ prefix; dotted names like currency.id reach a
     * reference nested inside the option, giving buy_currency_id.
     */
    @AttributeOverrides({

            @AttributeOverride(name = "supported", column = @Column(name = "buy_supported")),
            @AttributeOverride(name = "enabled", column = @Column(name = "buy_enabled")),
            @AttributeOverride(name = "serialNumber", column = @Column(name = "buy_serialNumber")),
            @AttributeOverride(name = "templateItemsSample", column = @Column(name = "buy_templateItemsSample")),

            @AttributeOverride(name = "defaultUnit", column = @Column(name = "buy_defaultUnit")),
            @AttributeOverride(name = "intQuantity", column = @Column(name = "buy_intQuantity")),
            @AttributeOverride(name = "rating", column = @Column(name = "buy_rating")),

            @AttributeOverride(name = "defaultUnitPriceTaxFree", column = @Column(name = "buy_defaultUnitPriceTaxFree")),
            @AttributeOverride(name = "taxes", column = @Column(name = "buy_taxes")),


            @AttributeOverride(name = "currency.id", column = @Column(name = "buy_currency_id")),
            @AttributeOverride(name = "currency.name", column = @Column(name = "buy_currency_name")),
            @AttributeOverride(name = "currency.shortName", column = @Column(name = "buy_currency_shortName")),
            @AttributeOverride(name = "currency.photo", column = @Column(name = "buy_currency_photo")),
            @AttributeOverride(name = "currency.refType", column = @Column(name = "buy_currency_refType")),

            @AttributeOverride(name = "unit.id", column = @Column(name = "buy_unit_id")),
            @AttributeOverride(name = "unit.name", column = @Column(name = "buy_unit_name")),
            @AttributeOverride(name = "unit.shortName", column = @Column(name = "buy_unit_shortName")),
            @AttributeOverride(name = "unit.photo", column = @Column(name = "buy_unit_photo")),
            @AttributeOverride(name = "unit.refType", column = @Column(name = "buy_unit_refType")),
    })
    @Embedded
    private JpaInvrProductBuyOptionEmbeddable buy;

    /**
     * Sell mirrors the buy overrides attribute for attribute under the sell_ prefix; a field added
     * to the option embeddables needs an override in each group, or two groups would map it to the
     * same default column.
     */
    @AttributeOverrides({

            @AttributeOverride(name = "supported", column = @Column(name = "sell_supported")),
            @AttributeOverride(name = "enabled", column = @Column(name = "sell_enabled")),
            @AttributeOverride(name = "serialNumber", column = @Column(name = "sell_serialNumber")),
            @AttributeOverride(name = "templateItemsSample", column = @Column(name = "sell_templateItemsSample")),

            @AttributeOverride(name = "defaultUnit", column = @Column(name = "sell_defaultUnit")),
            @AttributeOverride(name = "intQuantity", column = @Column(name = "sell_intQuantity")),
            @AttributeOverride(name = "rating", column = @Column(name = "sell_rating")),

            @AttributeOverride(name = "defaultUnitPriceTaxFree", column = @Column(name = "sell_defaultUnitPriceTaxFree")),
            @AttributeOverride(name = "taxes", column = @Column(name = "sell_taxes")),

            @AttributeOverride(name = "currency.id", column = @Column(name = "sell_currency_id")),
            @AttributeOverride(name = "currency.name", column = @Column(name = "sell_currency_name")),
            @AttributeOverride(name = "currency.shortName", column = @Column(name = "sell_currency_shortName")),
            @AttributeOverride(name = "currency.photo", column = @Column(name = "sell_currency_photo")),
            @AttributeOverride(name = "currency.refType", column = @Column(name = "sell_currency_refType")),

            @AttributeOverride(name = "unit.id", column = @Column(name = "sell_unit_id")),
            @AttributeOverride(name = "unit.name", column = @Column(name = "sell_unit_name")),
            @AttributeOverride(name = "unit.shortName", column = @Column(name = "sell_unit_shortName")),
            @AttributeOverride(name = "unit.photo", column = @Column(name = "sell_unit_photo")),
            @AttributeOverride(name = "unit.refType", column = @Column(name = "sell_unit_refType")),
    })
    @Embedded
    private JpaInvrProductSellOptionEmbeddable sell;


    /**
     * The inventory option has no price, tax, currency or unit overrides; it adds quantity and a
     * nested store reference instead.
     */
    @AttributeOverrides({

            @AttributeOverride(name = "supported", column = @Column(name = "inventory_supported")),
            @AttributeOverride(name = "enabled", column = @Column(name = "inventory_enabled")),
            @AttributeOverride(name = "serialNumber", column = @Column(name = "inventory_serialNumber")),
            @AttributeOverride(name = "templateItemsSample", column = @Column(name = "inventory_templateItemsSample")),

            @AttributeOverride(name = "defaultUnit", column = @Column(name = "inventory_defaultUnit")),
            @AttributeOverride(name = "intQuantity", column = @Column(name = "inventory_intQuantity")),
            @AttributeOverride(name = "rating", column = @Column(name = "inventory_rating")),

            @AttributeOverride(name = "quantity", column = @Column(name = "inventory_quantity")),

            @AttributeOverride(name = "store.id", column = @Column(name = "inventory_currency_id")),
            @AttributeOverride(name = "store.name", column = @Column(name = "inventory_currency_name")),
            @AttributeOverride(name = "store.shortName", column = @Column(name = "inventory_currency_shortName")),
            @AttributeOverride(name = "store.photo", column = @Column(name = "inventory_currency_photo")),
            @AttributeOverride(name = "store.refType", column = @Column(name = "inventory_currency_refType")),

    })
    @Embedded
    private JpaInvrProductInventoryOptionEmbeddable inventory;


    private boolean composed;

    /**
     * With no mappedBy or join column, JPA maps this unidirectional list through a join table;
     * EAGER means every loaded product brings its components along, and the Lombok equals,
     * hashCode and toString also walk this list.
     */
    @OneToMany(fetch = FetchType.EAGER)
    private List<JpaInvrProductComponent> components;

    private boolean metaProduct;

    private boolean implProduct;

    private boolean unitProduct;

    /**
     * This points at another product through copied reference columns rather than a
     * self-association, so loading a product never loads its parent meta product.
     */
    @RequiredType(InvrProductRef.class)
    @AttributeOverrides({
            @AttributeOverride(name = "id", column = @Column(name = "parentMetaProduct_id")),
            @AttributeOverride(name = "name", column = @Column(name = "parentMetaProduct_name")),
            @AttributeOverride(name = "shortName", column = @Column(name = "parentMetaProduct_shortname")),
            @AttributeOverride(name = "photo", column = @Column(name = "parentMetaProduct_photo")),
            @AttributeOverride(name = "refType", column = @Column(name = "parentMetaProduct_reftype"))
    })
    @Embedded
    private JpaAppEntityRefEmbeddable parentMetaProduct;

}
