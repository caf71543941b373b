package net.obnevex.protos.products.dal.jpa.repo;

import net.obnevex.protos.core.dal.jpa.entity.JpaAppEntityRepoBase;
import net.obnevex.protos.core.dal.jpa.repo.JpaQueryBuilder;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.products.dal.api.InvrProductRepo;
import net.obnevex.protos.products.dal.jpa.entity.JpaInvrProduct;
import net.obnevex.protos.products.infra.entity.InvrProduct;
import net.obnevex.protos.products.infra.query.InvrProductQuery;
import net.obnevex.protos.products.infra.ref.InvrProductRef;

import org.springframework.stereotype.Repository;

@Generated
@Repository
public class JpaInvrProductRepo
        extends JpaAppEntityRepoBase<InvrProduct, InvrProductRef, InvrProductQuery, JpaInvrProduct>
        implements InvrProductRepo {
    public JpaInvrProductRepo() {
        super(InvrProduct.class, InvrProductRef.class, InvrProductQuery.class, JpaInvrProduct.class);
    }

    @Override
    public JpaQueryBuilder<InvrProduct, InvrProductRef, InvrProductQuery, JpaInvrProduct> queryBuilder(InvrProductQuery q) {
        if (q == null) {
            q = new InvrProductQuery();
        }
        return super.queryBuilder(q)
                 .whereBooleanQuerySelector("sell.supported",q.whereSellSupported())
                .whereBooleanQuerySelector("buy.supported",q.whereBuySupported())
                .whereBooleanQuerySelector("inventory.supported",q.whereInventorySupported())
                .whereRefQuerySelector("inventory.store",q.whereInventory())
                .whereBooleanQuerySelector("serviceProduct",q.whereServiceProduct())
                .whereBooleanQuerySelector("metaProduct",q.whereMetaProduct())
                .whereBooleanQuerySelector("implProduct",q.whereImplProduct())
                .whereRefQuerySelector("parentMetaProduct",q.whereParentMetaProduct())
                .whereRefQuerySelector("productType",q.whereProductType())
                ;
    }
}
