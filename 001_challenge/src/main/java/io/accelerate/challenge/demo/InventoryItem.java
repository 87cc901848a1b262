/*
 * Immutable record of one stock item: its SKU, display name and integer price.
 */
package io.accelerate.challenge.demo;

public record InventoryItem(String sku, String name, int price) {
}
