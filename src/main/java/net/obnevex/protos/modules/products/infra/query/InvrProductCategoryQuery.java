/*
 * Category query with no filter fields; the tests pass null in its place.
 */
package net.obnevex.protos.modules.products.infra.query;

public class InvrProductCategoryQuery {
}
