/*
 * Boots the Spring application; component scanning starts from this package, and the tests build
 * their context from this class.
 */
package net.obnevex.protos;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class ProtosApplication {
    public static void main(String[] args) {
        SpringApplication.run(ProtosApplication.class, args);
    }
}
