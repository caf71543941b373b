/*
 * Declares the product unit entity, queried under the name InvrProductUnit, with no fields beyond
 * those inherited from JpaAppEntity.
 */
package net.obnevex.protos.modules.products.dal.jpa.entity;

import jakarta.persistence.Entity;

import lombok.AccessLevel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.FieldDefaults;

import net.obnevex.protos.core.dal.jpa.entity.JpaAppEntity;
import net.obnevex.protos.core.infra.decorator.ForModule;

@ForModule("Products")
@FieldDefaults(level = AccessLevel.PRIVATE)
@Data
@EqualsAndHashCode(callSuper = true)
@Entity(name = "InvrProductUnit")
public class JpaInvrProductUnit extends JpaAppEntity {

}
