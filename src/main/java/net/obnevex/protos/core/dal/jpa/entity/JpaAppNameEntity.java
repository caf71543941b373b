/*
 * Adds a shortName column to the mapped base. Equality and hashing also include the inherited id
 * and name.
 */
package net.obnevex.protos.core.dal.jpa.entity;

import jakarta.persistence.MappedSuperclass;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@MappedSuperclass
public abstract class JpaAppNameEntity extends JpaAppEntity {
    private String shortName;
}
