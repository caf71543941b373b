package net.obnevex.protos.core.infra.common.ref;

import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;

public class AppInstitutionRef extends AppEntityRef {
}
