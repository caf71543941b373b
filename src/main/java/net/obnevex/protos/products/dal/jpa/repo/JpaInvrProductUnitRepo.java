package net.obnevex.protos.products.dal.jpa.repo;

import net.obnevex.protos.core.dal.jpa.entity.JpaAppEntityRepoBase;
import net.obnevex.protos.core.dal.jpa.repo.JpaQueryBuilder;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.products.dal.api.InvrProductUnitRepo;
import net.obnevex.protos.products.dal.jpa.entity.JpaInvrProductUnit;
import net.obnevex.protos.products.infra.entity.InvrProductUnit;
import net.obnevex.protos.products.infra.query.InvrProductUnitQuery;
import net.obnevex.protos.products.infra.ref.InvrProductUnitRef;

import org.springframework.stereotype.Repository;

@Generated
@Repository
public class JpaInvrProductUnitRepo
        extends JpaAppEntityRepoBase<InvrProductUnit, InvrProductUnitRef, InvrProductUnitQuery, JpaInvrProductUnit>
        implements InvrProductUnitRepo {
    public JpaInvrProductUnitRepo() {
        super(InvrProductUnit.class, InvrProductUnitRef.class, InvrProductUnitQuery.class, JpaInvrProductUnit.class);
    }

    @Override
    public JpaQueryBuilder<InvrProductUnit, InvrProductUnitRef, InvrProductUnitQuery, JpaInvrProductUnit> queryBuilder(InvrProductUnitQuery q) {
        if (q == null) {
            q = new InvrProductUnitQuery();
        }
        return super.queryBuilder(q);
    }
}
