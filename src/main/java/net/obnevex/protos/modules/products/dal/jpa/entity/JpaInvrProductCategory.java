/*
 * Declares the Products module's product category as a JPA entity named InvrProductCategory with
 * no fields of its own, so all its state and columns come from JpaAppTreeEntity.
 */
package net.obnevex.protos.modules.products.dal.jpa.entity;

import jakarta.persistence.Entity;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import net.obnevex.protos.core.dal.jpa.entity.JpaAppTreeEntity;
import net.obnevex.protos.core.infra.decorator.ForModule;

@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
@ForModule("Products")
@Entity(name = "InvrProductCategory")
public class JpaInvrProductCategory extends JpaAppTreeEntity {
}
