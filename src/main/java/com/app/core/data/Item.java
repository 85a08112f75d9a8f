/*
 * Mutable item record holding a name and three numbers, with sellable starting true. The
 * constructor sets power and cost equal to level, and the setters then change each one
 * independently.
 */
package com.app.core.data;

public class Item {
	private String name;
	private int level;
	private int power;
	private int cost;
	public boolean sellable = true;

	/**
	 * For example, Item(name, 3) gives level, power and cost of 3 until one is set otherwise.
	 */
	public Item(String name, int level) {
		this.name = name;
		this.level = level;
		this.power = level;
		this.cost = level;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getPower() {
		return power;
	}

	public void setPower(int power) {
		this.power = power;
	}

	public int getCost() {
		return cost;
	}

	public void setCost(int cost) {
		this.cost = cost;
	}
}
