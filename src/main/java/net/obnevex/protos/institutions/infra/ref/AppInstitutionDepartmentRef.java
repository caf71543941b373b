/*
 * An AppEntityRef that is also Embeddable, so JPA can keep it in an owner's columns.
 */
package net.obnevex.protos.institutions.infra.ref;

import jakarta.persistence.Embeddable;

import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;

@Embeddable
public class AppInstitutionDepartmentRef extends AppEntityRef {
}
