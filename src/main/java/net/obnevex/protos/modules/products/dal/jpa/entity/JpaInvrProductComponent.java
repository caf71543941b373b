/*
 * Maps a product record as a JPA entity. Its department, service, responsible user, category and
 * type are stored as embedded reference values rather than JPA associations. Its buy, sell and
 * inventory settings are stored as embedded groups of columns. Each embedded field gets its own
 * column prefix, so several values of one embeddable type can share the table.
 */
package net.obnevex.protos.modules.products.dal.jpa.entity;

import jakarta.persistence.Embedded;
import jakarta.persistence.Entity;

import lombok.AccessLevel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.FieldDefaults;

import net.obnevex.protos.core.dal.jpa.common.JpaAppEntityRefEmbeddable;
import net.obnevex.protos.core.dal.jpa.entity.JpaAppHomeEntity;
import net.obnevex.protos.core.dal.jpa.entity.RequiredType;
import net.obnevex.protos.core.infra.common.ref.AppUserRef;
import net.obnevex.protos.core.infra.decorator.ForModule;
import net.obnevex.protos.institutions.infra.ref.AppInstitutionDepartmentRef;
import net.obnevex.protos.institutions.infra.ref.AppInstitutionSvcRef;
import net.obnevex.protos.modules.products.dal.jpa.model.JpaInvrProductBuyOptionEmbeddable;
import net.obnevex.protos.modules.products.dal.jpa.model.JpaInvrProductInventoryOptionEmbeddable;
import net.obnevex.protos.modules.products.dal.jpa.model.JpaInvrProductSellOptionEmbeddable;
import net.obnevex.protos.modules.products.infra.ref.InvrProductCategoryRef;
import net.obnevex.protos.modules.products.infra.ref.InvrProductRef;
import net.obnevex.protos.modules.products.infra.ref.InvrProductTypeRef;

import org.hibernate.annotations.EmbeddedColumnNaming;

@ForModule("Products")
@FieldDefaults(level = AccessLevel.PRIVATE)
@Data
@EqualsAndHashCode(callSuper = true)
@Entity(name = "InvrProductComponent")
public class JpaInvrProductComponent extends JpaAppHomeEntity {
    /**
     * The prefix pattern gives each column of the embedded value its own name in this table;
     * without distinct prefixes, the four JpaAppEntityRefEmbeddable fields below would map to the
     * same columns.
     */
    @Embedded
    @EmbeddedColumnNaming("department_%s")
    @RequiredType(AppInstitutionDepartmentRef.class)
    AppInstitutionDepartmentRef department;
    @Embedded
    @EmbeddedColumnNaming("service_%s")
    @RequiredType(AppInstitutionSvcRef.class)
    JpaAppEntityRefEmbeddable service;
    @Embedded
    @EmbeddedColumnNaming("responsible_%s")
    @RequiredType(AppUserRef.class)
    JpaAppEntityRefEmbeddable responsible;
    @Embedded
    @EmbeddedColumnNaming("category_%s")
    @RequiredType(InvrProductCategoryRef.class)
    JpaAppEntityRefEmbeddable category;
    @Embedded
    @EmbeddedColumnNaming("productType_%s")
    @RequiredType(InvrProductTypeRef.class)
    JpaAppEntityRefEmbeddable productType;
    boolean serviceProduct;
    String photo;
    @Embedded
    @EmbeddedColumnNaming("buy_%s")
    JpaInvrProductBuyOptionEmbeddable buy;
    @Embedded
    @EmbeddedColumnNaming("sell_%s")
    JpaInvrProductSellOptionEmbeddable sell;
    @Embedded
    @EmbeddedColumnNaming("inventory_%s")
    JpaInvrProductInventoryOptionEmbeddable inventory;
    boolean composed;
    //can be used as meta product mater
    boolean metaProduct;
    //can be used as impl product mater
    boolean implProduct;
    /**
     * Points to another product only through stored reference columns, so loading this entity does
     * not load the parent product.
     */
    @Embedded
    @EmbeddedColumnNaming("parentMetaProduct_%s")
    @RequiredType(InvrProductRef.class)
    JpaAppEntityRefEmbeddable parentMetaProduct;
}
