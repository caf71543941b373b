package net.obnevex.protos.core.dal.jpa.entity;

import jakarta.persistence.Embedded;
import jakarta.persistence.MappedSuperclass;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.dal.jpa.common.JpaAppEntityRefEmbeddable;

import org.hibernate.annotations.EmbeddedColumnNaming;

/**
 * An entity in a tree: a ref to its parent, null at a root.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@MappedSuperclass
public abstract class JpaAppTreeEntity extends JpaAppNameEntity {
    /**
     * The parent_ prefix gives columns such as parent_id, so they don't clash with the entity's
     * own id and name columns.
     */
    @Embedded
    @EmbeddedColumnNaming("parent_%s")
    private JpaAppEntityRefEmbeddable parent;
}
