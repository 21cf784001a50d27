package iplay.virussmasher;

/** A star of the menu's animation; HorizonView only creates them. */
public class StarAnimation {
}
