/*
 * Product unit that holds only an id and a name.
 */
package net.obnevex.protos.modules.products.infra.entity;

import lombok.Data;

@Data
public class InvrProductUnit {
    private Long id;
    private String name;
}
