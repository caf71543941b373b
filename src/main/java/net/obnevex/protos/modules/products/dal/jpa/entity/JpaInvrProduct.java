/*
 * Maps a Products-module product to a JPA entity named InvrProduct, adding to the fields inherited
 * from JpaAppHomeEntity. Links to the department, service, responsible user, category, product
 * type and parent meta product are embedded values whose columns sit in this table under their own
 * prefixes. Buy, sell and inventory options are embedded the same way. Only the components list is
 * a real association, held in a join table.
 */
package net.obnevex.protos.modules.products.dal.jpa.entity;

import jakarta.persistence.Embedded;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinTable;
import jakarta.persistence.OneToMany;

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
import net.obnevex.protos.modules.products.dal.jpa.model.JpaInvrProductBuyOptionEmbeddable;
import net.obnevex.protos.modules.products.dal.jpa.model.JpaInvrProductInventoryOptionEmbeddable;
import net.obnevex.protos.modules.products.dal.jpa.model.JpaInvrProductSellOptionEmbeddable;
import net.obnevex.protos.modules.products.infra.ref.InvrProductCategoryRef;
import net.obnevex.protos.modules.products.infra.ref.InvrProductRef;
import net.obnevex.protos.modules.products.infra.ref.InvrProductTypeRef;

import org.hibernate.annotations.EmbeddedColumnNaming;

@Data
@EqualsAndHashCode(callSuper = true)
@ForModule("Products")
@Entity(name = "InvrProduct")
public class JpaInvrProduct  extends JpaAppHomeEntity {
    @Embedded
    @EmbeddedColumnNaming("department_%s")
    @RequiredType(AppInstitutionDepartmentRef.class)
    private AppInstitutionDepartmentRef department;
    /**
     * Four fields share the JpaAppEntityRefEmbeddable type, so the distinct prefixes keep their
     * columns from clashing: a column x of the embeddable is stored as service_x here and as
     * category_x for the category.
     */
    @Embedded
    @EmbeddedColumnNaming("service_%s")
    @RequiredType(AppInstitutionSvcRef.class)
    private JpaAppEntityRefEmbeddable service;

    @Embedded
    @EmbeddedColumnNaming("responsible_%s")
    @RequiredType(AppUserRef.class)
    private JpaAppEntityRefEmbeddable responsible;

    @Embedded
    @EmbeddedColumnNaming("category_%s")
    @RequiredType(InvrProductCategoryRef.class)
    private JpaAppEntityRefEmbeddable category;

    @Embedded
    @EmbeddedColumnNaming("productType_%s")
    @RequiredType(InvrProductTypeRef.class)
    private JpaAppEntityRefEmbeddable productType;

    /**
     * Primitive flags start false on a new instance and can never be null.
     */
    private boolean serviceProduct;
    private String photo;

    @Embedded
    @EmbeddedColumnNaming("buy_%s")
    private JpaInvrProductBuyOptionEmbeddable buy;

    @Embedded
    @EmbeddedColumnNaming("sell_%s")
    private JpaInvrProductSellOptionEmbeddable sell;

    @Embedded
    @EmbeddedColumnNaming("inventory_%s")
    private JpaInvrProductInventoryOptionEmbeddable inventory;
    private boolean composed;

    /**
     * EAGER loads the components whenever a product is loaded, and their own components in turn.
     */
    @OneToMany(fetch = FetchType.EAGER)
    @JoinTable(name = "invr_product_components")
    private List<JpaInvrProduct> components;

    private boolean metaProduct;

    private boolean implProduct;

    private boolean unitProduct;
    /**
     * The parent is an embedded value in parentMetaProduct_ columns rather than a mapped
     * association, so loading this product does not load the parent.
     */
    @Embedded
    @EmbeddedColumnNaming("parentMetaProduct_%s")
    @RequiredType(InvrProductRef.class)
    private JpaAppEntityRefEmbeddable parentMetaProduct;
}
