/*
 * Runs the product repositories inside the full Spring context and checks round trips: objects are
 * saved, then read back by id or listed, and compared field by field. The ref and product helpers
 * build the inputs. Each test saves its own rows. Rows persist between tests, so listings either
 * filter on values only one test uses or check with contains instead of an exact match.
 */
package net.obnevex.protos.modules.products;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

import java.math.BigDecimal;
import java.util.List;

import net.obnevex.protos.ProtosApplication;
import net.obnevex.protos.core.dal.jpa.common.JpaAppEntityRefEmbeddable;
import net.obnevex.protos.core.infra.common.ref.AppUserRef;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.institutions.infra.ref.AppInstitutionDepartmentRef;
import net.obnevex.protos.modules.products.dal.api.InvrProductCategoryRepo;
import net.obnevex.protos.modules.products.dal.api.InvrProductRepo;
import net.obnevex.protos.modules.products.dal.api.InvrProductTypeRepo;
import net.obnevex.protos.modules.products.dal.api.InvrProductUnitRepo;
import net.obnevex.protos.modules.products.dal.jpa.model.JpaInvrProductBuyOptionEmbeddable;
import net.obnevex.protos.modules.products.dal.jpa.model.JpaInvrProductInventoryOptionEmbeddable;
import net.obnevex.protos.modules.products.dal.jpa.model.JpaInvrProductSellOptionEmbeddable;
import net.obnevex.protos.modules.products.infra.entity.InvrProduct;
import net.obnevex.protos.modules.products.infra.entity.InvrProductCategory;
import net.obnevex.protos.modules.products.infra.entity.InvrProductType;
import net.obnevex.protos.modules.products.infra.entity.InvrProductUnit;
import net.obnevex.protos.modules.products.infra.query.InvrProductQuery;
import net.obnevex.protos.modules.products.infra.ref.InvrProductCategoryRef;
import net.obnevex.protos.modules.products.infra.ref.InvrProductRef;
import net.obnevex.protos.modules.products.infra.ref.InvrProductTypeRef;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = ProtosApplication.class)
class ProductsJobsTest {
    @Autowired
    InvrProductRepo products;
    @Autowired
    InvrProductCategoryRepo categories;
    @Autowired
    InvrProductTypeRepo types;
    @Autowired
    InvrProductUnitRepo units;

    /**
     * Fills a ref of any subclass with an id and a name and returns it with its own type, so one
     * helper serves every ref class.
     */
    static <T extends AppEntityRef> T ref(T ref, long id, String name) {
        ref.setId(id);
        ref.setName(name);
        return ref;
    }

    /**
     * Builds a minimal product with only a name and a type; a null type leaves it untyped.
     */
    InvrProduct product(String name, InvrProductTypeRef type) {
        InvrProduct p = new InvrProduct();
        p.setName(name);
        p.setProductType(type);
        return p;
    }

    @Test
    void productIsSavedAndReadBack() {
        // Saved first so that its generated id can serve as the chair's parent and as its
        // component.
        InvrProduct part = products.save(product("screw", null));
        InvrProduct p = product("chair", ref(new InvrProductTypeRef(), 7, "furniture"));
        // No entity with ids 7, 2, 3 or 4 is saved here. The names read back come from the ref
        // itself, which stores copied fields next to the id.
        p.setDepartment(ref(new AppInstitutionDepartmentRef(), 2, "workshop"));
        p.setResponsible(ref(new AppUserRef(), 3, "ann"));
        p.setCategory(ref(new InvrProductCategoryRef(), 4, "seats"));
        p.setParentMetaProduct(ref(new InvrProductRef(), part.getId(), "screw"));
        p.setComponents(List.of(ref(new InvrProductRef(), part.getId(), "screw")));
        p.setComposed(true);
        p.setImplProduct(true);
        JpaInvrProductBuyOptionEmbeddable buy = new JpaInvrProductBuyOptionEmbeddable();
        buy.setSupported(true);
        // Taxes go in as the embeddable ref class, which is the class the option blocks declare.
        buy.setTaxes(List.of(ref(new JpaAppEntityRefEmbeddable(), 10, "buy tax")));
        p.setBuy(buy);
        JpaInvrProductSellOptionEmbeddable sell = new JpaInvrProductSellOptionEmbeddable();
        sell.setDefaultUnitPriceTaxFree(new BigDecimal("12.50"));
        sell.setTaxes(List.of(ref(new JpaAppEntityRefEmbeddable(), 11, "sell tax")));
        sell.setUnit(ref(new JpaAppEntityRefEmbeddable(), 12, "piece"));
        p.setSell(sell);
        JpaInvrProductInventoryOptionEmbeddable inventory = new JpaInvrProductInventoryOptionEmbeddable();
        // The sample strings are checked later in order, so the list keeps its order through
        // storage.
        inventory.setTemplateItemsSample(List.of("a", "b"));
        inventory.setStore(ref(new JpaAppEntityRefEmbeddable(), 13, "depot"));
        p.setInventory(inventory);

        // Reading back by id, instead of using save's result, checks what was actually stored.
        InvrProduct read = products.findById(products.save(p).getId());

        assertThat(read.getName()).isEqualTo("chair");
        // Checks that the copy restored the declared ref class rather than a bare AppEntityRef.
        assertThat(read.getProductType()).isInstanceOf(InvrProductTypeRef.class);
        assertThat(read.getProductType().getName()).isEqualTo("furniture");
        assertThat(read.getDepartment().getName()).isEqualTo("workshop");
        assertThat(read.getResponsible().getId()).isEqualTo(3L);
        assertThat(read.getCategory()).isInstanceOf(InvrProductCategoryRef.class);
        assertThat(read.getParentMetaProduct().getId()).isEqualTo(part.getId());
        // The component list comes back as exactly one element, holding the screw's id and name.
        assertThat(read.getComponents()).extracting(InvrProductRef::getId, InvrProductRef::getName)
                .containsExactly(tuple(part.getId(), "screw"));
        assertThat(read.isComposed()).isTrue();
        assertThat(read.isImplProduct()).isTrue();
        assertThat(read.isMetaProduct()).isFalse();
        assertThat(read.getBuy().isSupported()).isTrue();
        assertThat(read.getBuy().getTaxes()).extracting(AppEntityRef::getName).containsExactly("buy tax");
        assertThat(read.getSell().getTaxes()).extracting(AppEntityRef::getName).containsExactly("sell tax");
        // isEqualByComparingTo ignores scale, so the stored 12.50 equals 12.5.
        assertThat(read.getSell().getDefaultUnitPriceTaxFree()).isEqualByComparingTo("12.5");
        assertThat(read.getSell().getUnit().getName()).isEqualTo("piece");
        assertThat(read.getInventory().getTemplateItemsSample()).containsExactly("a", "b");
        assertThat(read.getInventory().getStore().getName()).isEqualTo("depot");
        // An unknown id yields null rather than throwing.
        assertThat(products.findById(-1L)).isNull();
    }

    @Test
    void productWithoutOptionBlocksIsReadBack() {
        InvrProduct read = products.findById(products.save(product("bare", null)).getId());

        assertThat(read.getName()).isEqualTo("bare");
        // getSell() is not null here even though no sell block was set, and its supported flag
        // reads false.
        assertThat(read.getSell().isSupported()).isFalse();
    }

    @Test
    void productsAreListedByFilters() {
        // The ids 500 and 501 appear in no other test, so exact matches hold even with other
        // tests' rows present.
        InvrProductTypeRef type = ref(new InvrProductTypeRef(), 500, "filtered");
        InvrProduct stocked = product("stocked", type);
        JpaInvrProductInventoryOptionEmbeddable inventory = new JpaInvrProductInventoryOptionEmbeddable();
        inventory.setSupported(true);
        inventory.setStore(ref(new JpaAppEntityRefEmbeddable(), 501, "depot"));
        stocked.setInventory(inventory);
        stocked.setMetaProduct(true);
        products.save(stocked);
        products.save(product("other", type));
        products.save(product("untyped", null));

        // untyped has no type, so the type filter leaves only the two typed products.
        assertThat(products.findAll(new InvrProductQuery().whereProductType(type)))
                .extracting(InvrProduct::getName).containsExactlyInAnyOrder("stocked", "other");
        // stocked is a meta product, so adding whereMetaProduct(false) drops it. False is a real
        // condition, unlike null.
        assertThat(products.findAll(new InvrProductQuery().whereProductType(type).whereMetaProduct(false)))
                .extracting(InvrProduct::getName).containsExactly("other");
        // Only stocked was saved with an inventory ref of id 501, and it is the only match.
        assertThat(products.findAll(new InvrProductQuery().whereInventory(ref(new AppEntityRef(), 501, "depot"))))
                .extracting(InvrProduct::getName).containsExactly("stocked");
        // A null query lists every product. contains allows rows saved by other tests.
        assertThat(products.findAll(null)).extracting(InvrProduct::getName).contains("stocked", "other", "untyped");
    }

    @Test
    void categoryIsSavedUnderItsParent() {
        InvrProductCategory root = new InvrProductCategory();
        root.setName("tools");
        root = categories.save(root);
        InvrProductCategory child = new InvrProductCategory();
        child.setName("hammers");
        // The child's parent ref points at the id that the saved root received.
        child.setParent(ref(new InvrProductCategoryRef(), root.getId(), "tools"));

        InvrProductCategory read = categories.findById(categories.save(child).getId());

        assertThat(read.getParent().getId()).isEqualTo(root.getId());
        // A root saved without a parent reads back with a null parent, not an empty ref.
        assertThat(categories.findById(root.getId()).getParent()).isNull();
        assertThat(categories.findAll(null)).extracting(InvrProductCategory::getName).contains("tools", "hammers");
    }

    @Test
    void typeIsSavedAndListed() {
        InvrProductType type = new InvrProductType();
        type.setName("consumable");
        type.setShortName("cons");

        InvrProductType read = types.findById(types.save(type).getId());

        // Checks that shortName is kept as well as name.
        assertThat(read.getShortName()).isEqualTo("cons");
        assertThat(types.findAll(null)).extracting(InvrProductType::getName).contains("consumable");
    }

    @Test
    void unitIsSavedAndListed() {
        InvrProductUnit unit = new InvrProductUnit();
        unit.setName("kg");

        InvrProductUnit read = units.findById(units.save(unit).getId());

        assertThat(read.getName()).isEqualTo("kg");
        // contains allows other units to be present in the table.
        assertThat(units.findAll(null)).extracting(InvrProductUnit::getName).contains("kg");
    }
}
