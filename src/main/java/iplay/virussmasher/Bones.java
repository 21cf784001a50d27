package iplay.virussmasher;

/**
 * The falling bonus (imgno 0 to 3 picks its points) and the gift that a smashed virus leaves
 * (score counts its pay-out). imgno -1 is none. HorizonView drifts x itself, so vx is not kept.
 */
public class Bones {
	float x, y, vy;
	int imgno, score;

	void set(float x, float y, float vx, float vy, int imgno, int score) {
		this.x = x;
		this.y = y;
		this.vy = vy;
		this.imgno = imgno;
		this.score = score;
	}
}
