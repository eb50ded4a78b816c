// Stand-in for AdColony's AdColonyZone: handed to p.a(v) when a request is not filled; it carries nothing.
package d.a.a;

public class v {
}
