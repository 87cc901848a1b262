/*
 * Keeps an in-memory inventory keyed by SKU and exposes three named operations to the challenge
 * client. Two maps share the SKU key, one holding the latest item definition and the other its
 * running quantity; inventory_add is the only writer, so both maps hold the same keys.
 */
package io.accelerate.challenge.demo;

import io.accelerate.challenge.client.ImplementationMap;
import io.accelerate.challenge.client.ParamAccessor;
import io.accelerate.challenge.client.ReferenceSolution;

import java.util.HashMap;

/**
 * A demo solution, refactored into distinct methods.
 */
public class Solution3 implements ReferenceSolution {

	// Inventory structure -- private to the participant
	private final HashMap<String, InventoryItem> inventoryDefinition = new HashMap<>();
	private final HashMap<String, Integer> inventoryQuantity = new HashMap<>();

	@Override
	public void participantReceivesRoundDescription(String readMessage) {
		// Nothing to do here
	}

	@Override
	public ImplementationMap participantUpdatesImplementationMap() {
		ImplementationMap implementations = new ImplementationMap();

		// Arguments are positional: the item comes first, then the quantity.
		implementations.register("inventory_add", (ParamAccessor[] args) -> inventory_add(args[0].getAsObject(InventoryItem.class), args[1].getAsInteger()));
		implementations.register("inventory_size", (ParamAccessor[] args) -> inventory_size());
		implementations.register("inventory_get", (ParamAccessor[] args) -> inventory_get(args[0].getAsString()));

		return implementations;
	}


	private Integer inventory_add(InventoryItem inventoryItem, Integer quantity) {
		// Repeat adds accumulate: adding SKU A with 3 and then A with 2 stores and returns 5, and
		// the newer item replaces the stored definition.
		if (inventoryDefinition.containsKey(inventoryItem.sku()))
			quantity += inventoryQuantity.get(inventoryItem.sku());

		inventoryDefinition.put(inventoryItem.sku(), inventoryItem);
		inventoryQuantity.put(inventoryItem.sku(), quantity);

		return quantity;
	}

	private Integer inventory_size() {
		// Counts distinct SKUs, not total quantity.
		return inventoryDefinition.size();
	}

	private InventoryItem inventory_get(String sku) {
		// An unknown SKU yields null from HashMap.get.
		return inventoryDefinition.get(sku);
	}

}
