package net.obnevex.protos.products.dal.jpa.repo;

import net.obnevex.protos.core.dal.jpa.entity.JpaAppEntityRepoBase;
import net.obnevex.protos.core.dal.jpa.repo.JpaQueryBuilder;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.products.dal.api.InvrProductTypeRepo;
import net.obnevex.protos.products.dal.jpa.entity.JpaInvrProductType;
import net.obnevex.protos.products.infra.entity.InvrProductType;
import net.obnevex.protos.products.infra.query.InvrProductTypeQuery;
import net.obnevex.protos.products.infra.ref.InvrProductTypeRef;

import org.springframework.stereotype.Repository;

@Generated
@Repository
public class JpaInvrProductTypeRepo
        extends JpaAppEntityRepoBase<InvrProductType, InvrProductTypeRef, InvrProductTypeQuery, JpaInvrProductType>
        implements InvrProductTypeRepo {
    public JpaInvrProductTypeRepo() {
        super(InvrProductType.class, InvrProductTypeRef.class, InvrProductTypeQuery.class, JpaInvrProductType.class);
    }

    @Override
    public JpaQueryBuilder<InvrProductType, InvrProductTypeRef, InvrProductTypeQuery, JpaInvrProductType> queryBuilder(InvrProductTypeQuery q) {
        if (q == null) {
            q = new InvrProductTypeQuery();
        }
        return super.queryBuilder(q);
    }
}
