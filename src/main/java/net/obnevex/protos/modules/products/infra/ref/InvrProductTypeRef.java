/*
 * Ref class for product types; the tests check that this class survives the round trip.
 */
package net.obnevex.protos.modules.products.infra.ref;

import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;

public class InvrProductTypeRef extends AppEntityRef {
}
