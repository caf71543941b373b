/*
 * Maps a product's descriptive data onto the columns of whatever entity embeds it: five entity
 * references, three option groups (buy, sell, inventory) and a few flat flags, plus the fields
 * inherited from JpaAppEntityEmbeddable. Several embedded fields share attribute names with one
 * another. Each embedded field therefore carries @AttributeOverrides that give its columns their
 * own prefix, which lets all of them sit in one table row without clashing.
 */
package net.obnevex.protos.products.dal.jpa.model;

import jakarta.persistence.AttributeOverride;
import jakarta.persistence.AttributeOverrides;
import jakarta.persistence.Column;
import jakarta.persistence.Embeddable;
import jakarta.persistence.Embedded;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.dal.jpa.common.JpaAppEntityEmbeddable;
import net.obnevex.protos.core.dal.jpa.common.JpaAppEntityRefEmbeddable;
import net.obnevex.protos.core.dal.jpa.entity.RequiredType;
import net.obnevex.protos.core.infra.common.ref.AppUserRef;
import net.obnevex.protos.core.infra.decorator.ForModule;
import net.obnevex.protos.institutions.infra.ref.AppInstitutionDepartmentRef;
import net.obnevex.protos.institutions.infra.ref.AppInstitutionSvcRef;
import net.obnevex.protos.products.infra.ref.InvrProductCategoryRef;
import net.obnevex.protos.products.infra.ref.InvrProductRef;
import net.obnevex.protos.products.infra.ref.InvrProductTypeRef;

/**
 * Lombok generates accessors, toString, equals and hashCode. callSuper = true makes equality also
 * compare the inherited JpaAppEntityEmbeddable state, so two products that differ only in
 * superclass fields are not equal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ForModule("Products")
@Embeddable
public class JpaInvrProductEmbeddable extends JpaAppEntityEmbeddable {

    /**
     * The department reference is spread over five department_* columns. Without these overrides,
     * its id, name, shortName, photo and refType would map to columns named after the attributes
     * and clash with the other references below.
     */
    @Embedded
    @AttributeOverrides(
            {
                    // Each override name refers to an attribute of the embedded type, so renaming
                    // such an attribute means updating every matching override in this class.
                    @AttributeOverride(name = "id", column = @Column(name = "department_id")),
                    @AttributeOverride(name = "name", column = @Column(name = "department_name")),
                    @AttributeOverride(name = "shortName", column = @Column(name = "department_shortname")),
                    @AttributeOverride(name = "photo", column = @Column(name = "department_photo")),
                    @AttributeOverride(name = "refType", column = @Column(name = "department_reftype")),
            }
    )
    @RequiredType(value = AppInstitutionDepartmentRef.class)
    private AppInstitutionDepartmentRef department;

    @Embedded
    @AttributeOverrides(
            {
                    // The service_ prefix keeps these columns apart from the department_ ones
                    // above, even though both slots use the same five attribute names.
                    @AttributeOverride(name = "id", column = @Column(name = "service_id")),
                    @AttributeOverride(name = "name", column = @Column(name = "service_name")),
                    @AttributeOverride(name = "shortName", column = @Column(name = "service_shortname")),
                    @AttributeOverride(name = "photo", column = @Column(name = "service_photo")),
                    @AttributeOverride(name = "refType", column = @Column(name = "service_reftype")),
            }
    )
    @RequiredType(value = AppInstitutionSvcRef.class)
    private JpaAppEntityRefEmbeddable service;

    /**
     * The responsible user is kept as responsible_* columns, and the slot is tagged with
     * AppUserRef.
     */
    @Embedded
    @AttributeOverrides(
            {
                    @AttributeOverride(name = "id", column = @Column(name = "responsible_id")),
                    @AttributeOverride(name = "name", column = @Column(name = "responsible_name")),
                    @AttributeOverride(name = "shortName", column = @Column(name = "responsible_shortname")),
                    @AttributeOverride(name = "photo", column = @Column(name = "responsible_photo")),
                    @AttributeOverride(name = "refType", column = @Column(name = "responsible_reftype")),
            }
    )
    @RequiredType(value = AppUserRef.class)
    private JpaAppEntityRefEmbeddable responsible;


    /**
     * The category reference is stored in category_* columns and tagged with
     * InvrProductCategoryRef.
     */
    @Embedded
    @AttributeOverrides(
            {
                    @AttributeOverride(name = "id", column = @Column(name = "category_id")),
                    @AttributeOverride(name = "name", column = @Column(name = "category_name")),
                    @AttributeOverride(name = "shortName", column = @Column(name = "category_shortname")),
                    @AttributeOverride(name = "photo", column = @Column(name = "category_photo")),
                    @AttributeOverride(name = "refType", column = @Column(name = "category_reftype")),
            }
    )
    @RequiredType(value = InvrProductCategoryRef.class)
    private JpaAppEntityRefEmbeddable category;

    @Embedded
    @AttributeOverrides(
            {
                    // The prefix keeps the camel-cased field name, so the columns are
                    // productType_id, productType_name and so on.
                    @AttributeOverride(name = "id", column = @Column(name = "productType_id")),
                    @AttributeOverride(name = "name", column = @Column(name = "productType_name")),
                    @AttributeOverride(name = "shortName", column = @Column(name = "productType_shortname")),
                    @AttributeOverride(name = "photo", column = @Column(name = "productType_photo")),
                    @AttributeOverride(name = "refType", column = @Column(name = "productType_reftype")),
            }
    )
    @RequiredType(value = InvrProductTypeRef.class)
    private JpaAppEntityRefEmbeddable productType;
    /**
     * Primitive flags start as false on a new instance. Because no override applies, their columns
     * take the field names as they stand.
     */
    private boolean serviceProduct;
    /**
     * This top-level photo maps to a column named photo. The prefixed overrides on each
     * reference's photo keep those values apart from this one; for example, the department's photo
     * lands in department_photo.
     */
    private String photo;
    /**
     * The buy option is flattened into buy_* columns. Dotted names such as currency.id reach into
     * embeddables nested inside the option, so its currency and unit references become
     * buy_currency_* and buy_unit_* columns.
     */
    @Embedded
    @AttributeOverrides(
            {
                    // The same nine scalar attributes appear again under the sell_ prefix below,
                    // which lets the buy and sell groups share one row.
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
            }
    )
    private JpaInvrProductBuyOptionEmbeddable buy;
    /**
     * Mirrors the buy mapping with the sell_ prefix. An attribute added to both option types needs
     * an override in each place; otherwise the two would map to the same default column.
     */
    @Embedded
    @AttributeOverrides(
            {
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
            }
    )
    private JpaInvrProductSellOptionEmbeddable sell;
    /**
     * Inventory overrides quantity and store instead of the price, tax, currency and unit
     * attributes, matching the fields declared by JpaInvrProductInventoryOptionEmbeddable.
     */
    @Embedded
    @AttributeOverrides(
            {
                    // The nested store reference is written to the inventory_currency_* columns,
                    // so the stored store id is read from inventory_currency_id.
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
            }
    )
    private JpaInvrProductInventoryOptionEmbeddable inventory;
    /**
     * Both flags map to columns named after the fields. The mapping places no constraint between
     * them, or between them and parentMetaProduct.
     */
    private boolean metaProduct;
    private boolean implProduct;

    /**
     * Points at another product through a slot tagged with InvrProductRef, stored as
     * parentMetaProduct_* columns.
     */
    @Embedded
    @AttributeOverrides(
            {
                    @AttributeOverride(name = "id", column = @Column(name = "parentMetaProduct_id")),
                    @AttributeOverride(name = "name", column = @Column(name = "parentMetaProduct_name")),
                    @AttributeOverride(name = "shortName", column = @Column(name = "parentMetaProduct_shortname")),
                    @AttributeOverride(name = "photo", column = @Column(name = "parentMetaProduct_photo")),
                    @AttributeOverride(name = "refType", column = @Column(name = "parentMetaProduct_reftype")),
            }
    )
    @RequiredType(value = InvrProductRef.class)
    private JpaAppEntityRefEmbeddable parentMetaProduct;
}
