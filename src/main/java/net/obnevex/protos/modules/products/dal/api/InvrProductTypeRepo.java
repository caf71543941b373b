/*
 * Storage contract for product types, which the tests use to save one, read it by id, and list
 * them all.
 */
package net.obnevex.protos.modules.products.dal.api;

import java.util.List;

import net.obnevex.protos.modules.products.infra.entity.InvrProductType;
import net.obnevex.protos.modules.products.infra.query.InvrProductTypeQuery;

public interface InvrProductTypeRepo {
    InvrProductType save(InvrProductType o);

    InvrProductType findById(Long id);

    List<InvrProductType> findAll(InvrProductTypeQuery q);
}
