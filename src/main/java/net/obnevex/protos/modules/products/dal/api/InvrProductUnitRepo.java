/*
 * Storage contract for product units, which the tests use to save one, read it by id, and list
 * them all.
 */
package net.obnevex.protos.modules.products.dal.api;

import java.util.List;

import net.obnevex.protos.modules.products.infra.entity.InvrProductUnit;
import net.obnevex.protos.modules.products.infra.query.InvrProductUnitQuery;

public interface InvrProductUnitRepo {
    InvrProductUnit save(InvrProductUnit o);

    InvrProductUnit findById(Long id);

    List<InvrProductUnit> findAll(InvrProductUnitQuery q);
}
