/*
 * Maps domain objects to JPA entities and back by copying bean properties by name, and stores and
 * reads them through the injected EntityManager. save converts with toJpa, merges, and converts
 * the merged result back with fromJpa, while findById and findAll convert each loaded entity the
 * same way. copy and convert call each other recursively, so nested refs and option blocks are
 * rebuilt at every level.
 */
package net.obnevex.protos.core.dal.jpa.entity;

import jakarta.persistence.EntityManager;
import jakarta.persistence.PersistenceContext;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.obnevex.protos.core.dal.jpa.repo.JpaQueryBuilder;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.core.convert.TypeDescriptor;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ClassUtils;

/**
 * Stores the domain objects E through their JPA entities J. Properties are copied by name; a ref
 * is copied into the ref class that the other side declares, and a list of entities turns into a
 * list of refs to them and back.
 *
 * @param <E> domain object
 * @param <R> ref to a domain object
 * @param <Q> query
 * @param <J> JPA entity
 */
public abstract class JpaAppEntityRepoBase<E, R extends AppEntityRef, Q, J extends JpaAppEntity> {
    @PersistenceContext
    private EntityManager em;
    private final Class<E> entityClass;
    private final Class<J> jpaClass;

    protected JpaAppEntityRepoBase(Class<E> entityClass, Class<R> refClass, Class<Q> queryClass, Class<J> jpaClass) {
        this.entityClass = entityClass;
        this.jpaClass = jpaClass;
    }

    public J toJpa(E protosObject) {
        return copy(protosObject, BeanUtils.instantiateClass(jpaClass));
    }

    public E fromJpa(J jpaObject) {
        return copy(jpaObject, BeanUtils.instantiateClass(entityClass));
    }

    /**
     * Each call starts a new builder with no conditions, and it turns every row into a domain
     * object through fromJpa.
     */
    public JpaQueryBuilder<E, R, Q, J> queryBuilder(Q q) {
        return new JpaQueryBuilder<>(em, jpaClass, this::fromJpa);
    }

    @Transactional
    public E save(E protosObject) {
        // merge returns the managed instance, which carries the assigned id, so that instance is
        // converted back. The object passed in is not changed.
        return fromJpa(em.merge(toJpa(protosObject)));
    }

    @Transactional(readOnly = true)
    public E findById(Long id) {
        J found = em.find(jpaClass, id);
        // An unknown id gives null instead of an exception, for example findById(-1L) in the
        // tests.
        return found == null ? null : fromJpa(found);
    }

    @Transactional(readOnly = true)
    public List<E> findAll(Q q) {
        return queryBuilder(q).list();
    }

    /**
     * Walks the target's properties, not the source's. A source property with no writable
     * counterpart is dropped, and a target property with no readable source keeps what its
     * constructor set.
     */
    private <T> T copy(Object source, T target) {
        BeanWrapper from = new BeanWrapperImpl(source);
        BeanWrapper to = new BeanWrapperImpl(target);
        for (var property : to.getPropertyDescriptors()) {
            String name = property.getName();
            // The read-only class property fails the writable check and is skipped.
            if (to.isWritableProperty(name) && from.isReadableProperty(name)) {
                to.setPropertyValue(name, convert(from.getPropertyValue(name), to.getPropertyTypeDescriptor(name)));
            }
        }
        return target;
    }

    private Object convert(Object value, TypeDescriptor type) {
        // Any collection becomes a new ArrayList, and each element is converted to the declared
        // element type. For example, a list of two InvrProductRef values targeting a list of
        // embeddable refs yields two fresh embeddable copies.
        if (value instanceof Collection<?> values) {
            List<Object> list = new ArrayList<>();
            for (Object element : values) {
                list.add(convert(element, type.getElementTypeDescriptor()));
            }
            return list;
        }
        Class<?> target = type.getType();
        // A null value, or one already of the target type, is passed on as it is, so the same
        // object ends up on both sides.
        if (value == null || ClassUtils.isAssignableValue(target, value)) {
            return value;
        }
        // A property typed as a JPA entity gets a reference by the ref's id, so the referenced row
        // is not loaded here. The value must be an AppEntityRef, or the cast throws.
        if (JpaAppEntity.class.isAssignableFrom(target)) {
            return em.getReference(target, ((AppEntityRef) value).getId());
        }
        // Otherwise a new target instance is filled by copy. This is how a ref moves between its
        // domain and embeddable classes, and it needs a no-arg constructor.
        return copy(value, BeanUtils.instantiateClass(target));
    }
}
