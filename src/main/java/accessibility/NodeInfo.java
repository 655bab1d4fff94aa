package accessibility;

/**
 * A virtual view's node.
 */
public final class NodeInfo {
}
