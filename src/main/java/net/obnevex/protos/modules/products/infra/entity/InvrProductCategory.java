/*
 * Category in a tree: parent refers to another category and is null at a root.
 */
package net.obnevex.protos.modules.products.infra.entity;

import lombok.Data;

import net.obnevex.protos.modules.products.infra.ref.InvrProductCategoryRef;

@Data
public class InvrProductCategory {
    private Long id;
    private String name;
    private String shortName;
    private InvrProductCategoryRef parent;
}
