package net.obnevex.protos.core.dal.jpa.entity;

import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.MappedSuperclass;

import lombok.Data;

/**
 * Base of every JPA entity: a generated id and the name that refs to it copy.
 */
@Data
@MappedSuperclass
public abstract class JpaAppEntity {
    /**
     * Null until the provider generates it on save; a null id makes merge insert a new row.
     */
    @Id
    @GeneratedValue
    private Long id;
    private String name;
}
