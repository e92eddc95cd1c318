// Stand-in for the render step a library background task works on (origin not identified): the
// object reference the task clears.
package unnamed;

public class RenderStep {
    public Object instance;
}
