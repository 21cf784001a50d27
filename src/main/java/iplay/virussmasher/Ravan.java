package iplay.virussmasher;

/**
 * A falling virus in world units (x and y in [-1, 1], y up). img 1 is the big virus; headNo picks
 * the head sprite. The level motions move it sideways only, inside the screen.
 */
public class Ravan {
	float x, y, vy;
	boolean isDead, checkmove;
	// right: the way ZigZag swings; count: the phase of update0's sway
	boolean right;
	int img, headNo, blastcount, MoveType, angle, scount, count;

	void setValue(float x, float y) {
		this.x = x;
		this.y = y;
	}

	/**
	 * Makes the slot a live virus, resetting what a smash or an earlier level changed. A
	 * blastcount of 10 or more draws no blast when the virus is later missed.
	 */
	void setHead(float x, float y, float vy, boolean right, int img, int MoveType, int scount, int angle,
			boolean isDead, int blastcount, int count, int headNo) {
		this.x = x;
		this.y = y;
		this.vy = vy;
		this.right = right;
		this.img = img;
		this.MoveType = MoveType;
		this.scount = scount;
		this.angle = angle;
		this.isDead = isDead;
		this.blastcount = blastcount;
		this.count = count;
		this.headNo = headNo;
		checkmove = false;
	}

	// Level 2: a virus of MoveType 2 sways from side to side, about 0.2 wide, as it falls.
	void update0() {
		if (MoveType == 2) {
			count++;
			x = x + 0.01f * (float) Math.sin(count / 10.0);
		}
	}

	// A sideways swing that turns at the screen's edges.
	void ZigZag() {
		x = right ? x + 0.01f : x - 0.01f;
		if (x >= 0.9f)
			right = false;
		if (x <= -0.9f)
			right = true;
	}

	// Level 7: a virus of the right lane walks toward the middle.
	void walk3_1() {
		x = x - 0.005f;
	}

	// Level 7: a virus of the left lane walks toward the middle.
	void walk3_2() {
		x = x + 0.005f;
	}
}
