/*
 * Plain AppEntityRef subtype with no fields of its own and no embedding mapping.
 */
package net.obnevex.protos.institutions.infra.ref;

import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;

public class AppInstitutionSvcRef extends AppEntityRef {
}
