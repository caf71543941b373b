/*
 * Maps one row of the InvrProductComponent table. Each referenced department, service, responsible
 * user, category, product type and parent meta product is stored as id, name, short name, photo
 * and ref type columns in that row, not as a foreign-key association. Buy, sell and inventory
 * settings are flattened the same way into prefixed columns, so none of these fields needs a join
 * to load. Lombok supplies the accessors, and the JPA provider reads the mapping when the row is
 * written or loaded.
 */
package net.obnevex.protos.products.dal.jpa.entity;

import jakarta.persistence.AttributeOverride;
import jakarta.persistence.AttributeOverrides;
import jakarta.persistence.Column;
import jakarta.persistence.Embedded;
import jakarta.persistence.Entity;
import jakarta.persistence.Table;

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

@ForModule("Products")
@lombok.Data
@lombok.EqualsAndHashCode(callSuper = true)
@Entity(name = "InvrProductComponent")
@Table(name = "InvrProductComponent")
public class JpaInvrProductComponent extends JpaAppHomeEntity {

    @Embedded
    @AttributeOverrides({
            @AttributeOverride(name = "id", column = @Column(name = "department_id")),
            @AttributeOverride(name = "name", column = @Column(name = "department_name")),
            @AttributeOverride(name = "shortName", column = @Column(name = "department_shortname")),
            @AttributeOverride(name = "photo", column = @Column(name = "department_photo")),
            @AttributeOverride(name = "refType", column = @Column(name = "department_reftype"))
    })
    @RequiredType(AppInstitutionDepartmentRef.class)
    private AppInstitutionDepartmentRef department;

    @Embedded
    @AttributeOverrides({
            @AttributeOverride(name = "id", column = @Column(name = "service_id")),
            @AttributeOverride(name = "name", column = @Column(name = "service_name")),
            @AttributeOverride(name = "shortName", column = @Column(name = "service_shortname")),
            @AttributeOverride(name = "photo", column = @Column(name = "service_photo")),
            @AttributeOverride(name = "refType", column = @Column(name = "service_reftype"))
    })
    @RequiredType(AppInstitutionSvcRef.class)
    private JpaAppEntityRefEmbeddable service;

    @Embedded
    @AttributeOverrides({
            @AttributeOverride(name = "id", column = @Column(name = "responsible_id")),
            @AttributeOverride(name = "name", column = @Column(name = "responsible_name")),
            @AttributeOverride(name = "shortName", column = @Column(name = "responsible_shortname")),
            @AttributeOverride(name = "photo", column = @Column(name = "responsible_photo")),
            @AttributeOverride(name = "refType", column = @Column(name = "responsible_reftype"))
    })
    @RequiredType(AppUserRef.class)
    private JpaAppEntityRefEmbeddable responsible;

    /**
     * The category reference uses five category_ columns, with InvrProductCategoryRef named as its
     * reference class.
     */
    @Embedded
    @AttributeOverrides({
            @AttributeOverride(name = "id", column = @Column(name = "category_id")),
            @AttributeOverride(name = "name", column = @Column(name = "category_name")),
            @AttributeOverride(name = "shortName", column = @Column(name = "category_shortname")),
            @AttributeOverride(name = "photo", column = @Column(name = "category_photo")),
            @AttributeOverride(name = "refType", column = @Column(name = "category_reftype"))
    })
    @RequiredType(InvrProductCategoryRef.class)
    private JpaAppEntityRefEmbeddable category;

    /**
     * The product type reference uses five productType_ columns, with InvrProductTypeRef as its
     * reference class.
     */
    @Embedded
    @AttributeOverrides({
            @AttributeOverride(name = "id", column = @Column(name = "productType_id")),
            @AttributeOverride(name = "name", column = @Column(name = "productType_name")),
            @AttributeOverride(name = "shortName", column = @Column(name = "productType_shortname")),
            @AttributeOverride(name = "photo", column = @Column(name = "productType_photo")),
            @AttributeOverride(name = "refType", column = @Column(name = "productType_reftype"))
    })
    @RequiredType(InvrProductTypeRef.class)
    private JpaAppEntityRefEmbeddable productType;

    /**
     * This flag is a primitive, so it is never null and is false on a new instance. It has no
     * annotation, so its column name comes from the field name.
     */
    private boolean serviceProduct;

    /**
     * This is the component's own photo column. The prefixed overrides on the references keep
     * their photo attributes out of it.
     */
    private String photo;


    /**
     * Buy settings take 19 columns prefixed buy_: nine direct attributes and five each for the
     * nested currency and unit references, which are addressed by dotted paths such as
     * currency.id. For example, the buy currency id lands in buy_currency_id and the sell currency
     * id in sell_currency_id, so both fit in one row.
     */
    @Embedded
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
    private JpaInvrProductBuyOptionEmbeddable buy;

    /**
     * Sell settings repeat the buy attribute list with the sell_ prefix. An attribute added to the
     * sell embeddable needs its own override here, or its default column name can collide with the
     * same attribute from buy or inventory.
     */
    @Embedded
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
    private JpaInvrProductSellOptionEmbeddable sell;

    /**
     * Inventory settings take 13 inventory_ columns: eight direct attributes, including quantity
     * in place of the price and taxes that buy and sell carry, plus five for the nested store
     * reference given by store.* paths.
     */
    @Embedded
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
    private JpaInvrProductInventoryOptionEmbeddable inventory;


    /**
     * These three flags are independent primitives that default to false. Nothing in this class
     * checks them against each other or against parentMetaProduct, so any combination can be
     * persisted.
     */
    private boolean composed;
    private boolean metaProduct;
    private boolean implProduct;

    @Embedded
    @AttributeOverrides({
            @AttributeOverride(name = "id", column = @Column(name = "parentMetaProduct_id")),
            @AttributeOverride(name = "name", column = @Column(name = "parentMetaProduct_name")),
            @AttributeOverride(name = "shortName", column = @Column(name = "parentMetaProduct_shortname")),
            @AttributeOverride(name = "photo", column = @Column(name = "parentMetaProduct_photo")),
            @AttributeOverride(name = "refType", column = @Column(name = "parentMetaProduct_reftype"))
    })
    @RequiredType(InvrProductRef.class)
    private JpaAppEntityRefEmbeddable parentMetaProduct;


}
