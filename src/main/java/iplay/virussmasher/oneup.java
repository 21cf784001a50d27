package iplay.virussmasher;

/**
 * A falling pickup: the 1up or the witch. imgno -1 is none. HorizonView drifts x itself, so vx is
 * not kept.
 */
public class oneup {
	float x, y, vy;
	int imgno;

	void set(float x, float y, float vx, float vy, int imgno) {
		this.x = x;
		this.y = y;
		this.vy = vy;
		this.imgno = imgno;
	}
}
