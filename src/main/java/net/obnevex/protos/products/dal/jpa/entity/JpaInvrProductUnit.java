/*
 * Registers the InvrProductUnit entity and table with no fields of its own; its persisted state
 * and Lombok equality rely entirely on JpaAppEntity.
 */
package net.obnevex.protos.products.dal.jpa.entity;

import jakarta.persistence.Entity;
import jakarta.persistence.Table;

import net.obnevex.protos.core.dal.jpa.entity.JpaAppEntity;
import net.obnevex.protos.core.infra.decorator.ForModule;

@ForModule("Products")
@lombok.Data
@lombok.EqualsAndHashCode(callSuper = true)
@Entity(name = "InvrProductUnit")
@Table(name = "InvrProductUnit")
public class JpaInvrProductUnit extends JpaAppEntity {
}
