/*
 * Product type with an id, a name and a short name, copied by property name.
 */
package net.obnevex.protos.modules.products.infra.entity;

import lombok.Data;

@Data
public class InvrProductType {
    private Long id;
    private String name;
    private String shortName;
}
