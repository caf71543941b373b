package net.obnevex.protos.core.infra.entity.ref;

import jakarta.persistence.MappedSuperclass;

import lombok.Data;

/**
 * A reference to another entity: its id with a copy of the fields shown in its place. Mapped, so
 * that a ref can be embedded under a column prefix.
 */
@Data
@MappedSuperclass
public class AppEntityRef {
    /**
     * The id alone is used to find the target; the other fields are copies shown in its place.
     */
    private Long id;
    private String name;
    private String shortName;
    private String photo;
    private String refType;
}
