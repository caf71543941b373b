/*
 * Registers the InvrProductType entity and table with no fields of its own, so its persisted state
 * and Lombok equality come from JpaAppNameEntity.
 */
package net.obnevex.protos.products.dal.jpa.entity;

import jakarta.persistence.Entity;
import jakarta.persistence.Table;

import net.obnevex.protos.core.dal.jpa.entity.JpaAppNameEntity;
import net.obnevex.protos.core.infra.decorator.ForModule;

@ForModule("Products")
@lombok.Data
@lombok.EqualsAndHashCode(callSuper = true)
@Entity(name = "InvrProductType")
@Table(name = "InvrProductType")
public class JpaInvrProductType extends JpaAppNameEntity {
}
