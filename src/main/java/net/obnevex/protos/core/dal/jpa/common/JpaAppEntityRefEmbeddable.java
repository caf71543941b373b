/*
 * Lets a ref sit inside a JPA entity's own columns as an embedded value.
 */
package net.obnevex.protos.core.dal.jpa.common;

import jakarta.persistence.Embeddable;

import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;

@Embeddable
public class JpaAppEntityRefEmbeddable extends AppEntityRef {
}
