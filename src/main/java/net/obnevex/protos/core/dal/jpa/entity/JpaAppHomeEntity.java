/*
 * Mapped base that adds nothing to the id, name and shortName of JpaAppNameEntity.
 */
package net.obnevex.protos.core.dal.jpa.entity;

import jakarta.persistence.MappedSuperclass;

@MappedSuperclass
public abstract class JpaAppHomeEntity extends JpaAppNameEntity {
}
