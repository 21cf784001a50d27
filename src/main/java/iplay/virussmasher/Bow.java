package iplay.virussmasher;

/** The bow and its arrow: a place and the state that they are given. */
public class Bow {
	float x, y;
	int angle, power, count;

	void set(float x, float y, int angle) {
		this.x = x;
		this.y = y;
		this.angle = angle;
	}

	void setArrow(float x, float y, int angle, int power, int count) {
		set(x, y, angle);
		this.power = power;
		this.count = count;
	}
}
