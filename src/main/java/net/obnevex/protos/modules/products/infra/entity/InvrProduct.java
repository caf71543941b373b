/*
 * Domain form of a product, which the repository copies to and from its JPA entity by property
 * name. Refs of distinct classes point to the department, service, responsible user, category,
 * type, components and parent meta product. Each ref holds an id along with copied display fields.
 * The buy, sell and inventory blocks use the JPA embeddable classes directly.
 */
package net.obnevex.protos.modules.products.infra.entity;

import java.util.List;

import lombok.Data;

import net.obnevex.protos.core.infra.common.ref.AppUserRef;
import net.obnevex.protos.institutions.infra.ref.AppInstitutionDepartmentRef;
import net.obnevex.protos.institutions.infra.ref.AppInstitutionSvcRef;
import net.obnevex.protos.modules.products.dal.jpa.model.JpaInvrProductBuyOptionEmbeddable;
import net.obnevex.protos.modules.products.dal.jpa.model.JpaInvrProductInventoryOptionEmbeddable;
import net.obnevex.protos.modules.products.dal.jpa.model.JpaInvrProductSellOptionEmbeddable;
import net.obnevex.protos.modules.products.infra.ref.InvrProductCategoryRef;
import net.obnevex.protos.modules.products.infra.ref.InvrProductRef;
import net.obnevex.protos.modules.products.infra.ref.InvrProductTypeRef;

@Data
public class InvrProduct {
    private Long id;
    private String name;
    private String shortName;
    private AppInstitutionDepartmentRef department;
    private AppInstitutionSvcRef service;
    private AppUserRef responsible;
    private InvrProductCategoryRef category;
    private InvrProductTypeRef productType;
    private boolean serviceProduct;
    private String photo;
    private JpaInvrProductBuyOptionEmbeddable buy;
    private JpaInvrProductSellOptionEmbeddable sell;
    private JpaInvrProductInventoryOptionEmbeddable inventory;
    private boolean composed;
    /**
     * Components are stored as refs, and the repository rebuilds this list element by element in
     * both directions.
     */
    private List<InvrProductRef> components;
    private boolean metaProduct;
    private boolean implProduct;
    private boolean unitProduct;
    private InvrProductRef parentMetaProduct;
}
