/*
 * JPA entity mapped to the InvrProductCategory table; it declares no fields of its own and takes
 * all persisted state from JpaAppTreeEntity, which Lombok's equality also includes.
 */
package net.obnevex.protos.products.dal.jpa.entity;

import jakarta.persistence.Entity;
import jakarta.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.dal.jpa.entity.JpaAppTreeEntity;
import net.obnevex.protos.core.infra.decorator.ForModule;

@ForModule("Products")
@Entity(name = "InvrProductCategory")
@Table(name = "InvrProductCategory")
@EqualsAndHashCode(callSuper = true)
@Data
public class JpaInvrProductCategory extends JpaAppTreeEntity {

}
