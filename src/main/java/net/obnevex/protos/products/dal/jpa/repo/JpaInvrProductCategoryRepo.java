package net.obnevex.protos.products.dal.jpa.repo;

import net.obnevex.protos.core.dal.jpa.entity.JpaAppEntityRepoBase;
import net.obnevex.protos.core.dal.jpa.repo.JpaQueryBuilder;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.products.dal.api.InvrProductCategoryRepo;
import net.obnevex.protos.products.dal.jpa.entity.JpaInvrProductCategory;
import net.obnevex.protos.products.infra.entity.InvrProductCategory;
import net.obnevex.protos.products.infra.query.InvrProductCategoryQuery;
import net.obnevex.protos.products.infra.ref.InvrProductCategoryRef;

import org.springframework.stereotype.Repository;

@Generated
@Repository
public class JpaInvrProductCategoryRepo
        extends JpaAppEntityRepoBase<InvrProductCategory, InvrProductCategoryRef, InvrProductCategoryQuery, JpaInvrProductCategory>
        implements InvrProductCategoryRepo {
    public JpaInvrProductCategoryRepo() {
        super(InvrProductCategory.class, InvrProductCategoryRef.class, InvrProductCategoryQuery.class, JpaInvrProductCategory.class);
    }

    @Override
    public JpaQueryBuilder<InvrProductCategory, InvrProductCategoryRef, InvrProductCategoryQuery, JpaInvrProductCategory> queryBuilder(InvrProductCategoryQuery q) {
        if (q == null) {
            q = new InvrProductCategoryQuery();
        }
        return super.queryBuilder(q);
    }
}
