/*
 * Storage contract for categories. The tests read the id from what save returns and pass null to
 * findAll to list them all.
 */
package net.obnevex.protos.modules.products.dal.api;

import java.util.List;

import net.obnevex.protos.modules.products.infra.entity.InvrProductCategory;
import net.obnevex.protos.modules.products.infra.query.InvrProductCategoryQuery;

public interface InvrProductCategoryRepo {
    InvrProductCategory save(InvrProductCategory o);

    InvrProductCategory findById(Long id);

    List<InvrProductCategory> findAll(InvrProductCategoryQuery q);
}
