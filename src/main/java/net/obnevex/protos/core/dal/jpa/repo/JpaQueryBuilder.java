/*
 * Collects equality conditions on paths of the alias e, each with a positional parameter. list
 * then builds one JPQL select, binds the values in the order they were added, and maps each row
 * through the given function. A null value adds no condition, so a filter that is left unset
 * matches every row.
 */
package net.obnevex.protos.core.dal.jpa.repo;

import jakarta.persistence.EntityManager;
import jakarta.persistence.TypedQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;

/**
 * Selects the JPA entities J that match every condition added, as domain objects E.
 */
public class JpaQueryBuilder<E, R, Q, J> {
    private final EntityManager em;
    private final Class<J> jpaClass;
    private final Function<J, E> fromJpa;
    private final List<String> conditions = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    public JpaQueryBuilder(EntityManager em, Class<J> jpaClass, Function<J, E> fromJpa) {
        this.em = em;
        this.jpaClass = jpaClass;
        this.fromJpa = fromJpa;
    }

    public JpaQueryBuilder<E, R, Q, J> whereBooleanQuerySelector(String path, Boolean value) {
        return where(path, value);
    }

    public JpaQueryBuilder<E, R, Q, J> whereRefQuerySelector(String path, AppEntityRef ref) {
        // Matches on the referenced id alone. A null ref, or a ref with a null id, adds nothing.
        return where(path + ".id", ref == null ? null : ref.getId());
    }

    /**
     * The placeholder number is taken after the value is added, so it equals the value's position.
     * For example, the second condition becomes e.x = ?2, which list binds to values.get(1).
     */
    private JpaQueryBuilder<E, R, Q, J> where(String path, Object value) {
        if (value != null) {
            values.add(value);
            conditions.add("e." + path + " = ?" + values.size());
        }
        return this;
    }

    public List<E> list() {
        // JPQL names the entity rather than the table, so the name comes from the metamodel.
        String entityName = em.getMetamodel().entity(jpaClass).getName();
        // With no conditions there is no where clause, and every row of the entity is selected.
        String where = conditions.isEmpty() ? "" : " where " + String.join(" and ", conditions);
        TypedQuery<J> query = em.createQuery("select e from " + entityName + " e" + where, jpaClass);
        for (int i = 0; i < values.size(); i++) {
            query.setParameter(i + 1, values.get(i));
        }
        return query.getResultList().stream().map(fromJpa).toList();
    }
}
