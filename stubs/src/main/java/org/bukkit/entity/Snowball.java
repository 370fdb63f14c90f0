// Stand-in for the Bukkit 1.8 API: a thrown snowball.
package org.bukkit.entity;

public class Snowball extends Entity {
}
