/*
 * Wraps mapper and picks the input conversion by mode, sending every non-zero mode to the division
 * branch.
 */
package unnamed;

// 映射函数 (mode 0: 映射结果转为字符串, 其他 mode: 先除以 1000000 再映射)
public final class MappingFunction implements ip2 {
    public final int mode;
    public final ip2 mapper;

    public MappingFunction(int mode, ip2 mapper) {
        this.mode = mode;
        this.mapper = mapper;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                return mapper.invoke((Descriptor) obj).toString();
            default:
                // Integer division truncates, so 2,500,000 becomes 2 and 999,999 becomes 0.
                return mapper.invoke(Long.valueOf(((Number) obj).longValue() / 1000000L));
        }
    }
}
