#!/usr/bin/env python3
"""Writes the two stand-in ONNX models into src/main/assets (run from the project root).

The real weights cannot be fetched here, so these small graphs keep the real files' names, inputs
and outputs and compute their outputs from the picture:
- yolo11s.onnx: "images" [1,3,640,640] RGB 0..1 -> "output0" [1,116,8400] (cx, cy, w, h in input
  pixels, 80 class scores, 32 mask coefficients per anchor) and "output1" [1,32,160,160]
  prototypes. Strongly red pixels are found as class 0: every anchor gets the box around all red
  cells and a score from the red share of its cell; prototype 0 is the red share as a logit and
  coefficient 0 is 1, so the usual sigmoid(coefficients x prototypes) mask is the red region.
- model/mi-gan-512.onnx: "input" [1,4,512,512] (mask - 0.5, then RGB in -1..1 times the mask; the
  mask is 1 where known) -> "output" [1,3,512,512] in -1..1: known pixels as they are, the hole
  filled with the mask-weighted average of the pixels around it (two coarse scales).
The protobuf bytes are written by hand, so no onnx package is needed.
"""
import os
import struct


def varint(n):
    n &= (1 << 64) - 1
    out = bytearray()
    while n > 0x7F:
        out.append(n & 0x7F | 0x80)
        n >>= 7
    out.append(n)
    return bytes(out)


def num(field, n):
    return varint(field << 3) + varint(n)


def msg(field, body):
    body = body.encode() if isinstance(body, str) else body
    return varint(field << 3 | 2) + varint(len(body)) + body


def attribute(name, v):
    if isinstance(v, str):
        body = msg(4, v) + num(20, 3)
    elif isinstance(v, int):
        body = num(3, v) + num(20, 2)
    else:
        body = b"".join(num(8, i) for i in v) + num(20, 7)
    return msg(1, name) + body


class Graph:
    def __init__(self):
        self.nodes, self.inits, self.count = [], [], 0

    def const(self, values, dims, int64=False):
        name = "c%d" % len(self.inits)
        raw = struct.pack("<%d%s" % (len(values), "q" if int64 else "f"), *values)
        self.inits.append(b"".join(num(1, d) for d in dims) + num(2, 7 if int64 else 1)
                          + msg(8, name) + msg(9, raw))
        return name

    def shape(self, *dims):
        return self.const(dims, [len(dims)], True)

    def op(self, op_type, *inputs, out=None, **attrs):
        self.count += 1
        out = out or "t%d" % self.count
        self.nodes.append(b"".join(msg(1, i) for i in inputs) + msg(2, out) + msg(4, op_type)
                          + b"".join(msg(5, attribute(k, v)) for k, v in attrs.items()))
        return out

    def save(self, path, name, inputs, outputs):
        def info(n, dims):
            shape = b"".join(msg(1, num(1, d)) for d in dims)
            return msg(1, n) + msg(2, msg(1, num(1, 1) + msg(2, shape)))
        graph = (b"".join(msg(1, n) for n in self.nodes) + msg(2, name)
                 + b"".join(msg(5, t) for t in self.inits)
                 + b"".join(msg(11, info(*i)) for i in inputs)
                 + b"".join(msg(12, info(*o)) for o in outputs))
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, "wb") as f:
            f.write(num(1, 7) + msg(2, "make_models.py") + msg(7, graph) + msg(8, msg(1, "") + num(2, 13)))


def yolo():
    g = Graph()
    half, one = g.const([0.5], []), g.const([1.0], [])
    # 1 where a pixel is strongly red: r - (g + b) / 2 above 0.5
    red = g.op("Sigmoid", g.op("Conv", "images", g.const([20, -10, -10], [1, 3, 1, 1]), g.const([-10], [1])))
    share = g.op("AveragePool", red, kernel_shape=[4, 4], strides=[4, 4])
    g.op("Conv", share, g.const([20] + [0] * 31, [32, 1, 1, 1]), g.const([-5] + [0] * 31, [32]), out="output1")
    cell = g.op("Sigmoid", g.op("Conv", share, g.const([40], [1, 1, 1, 1]), g.const([-10], [1])))
    far = g.op("Mul", g.op("Sub", one, cell), g.const([1e4], []))
    ramp = g.op("Range", g.const([0.0], []), g.const([640.0], []), g.const([4.0], []))
    edges = []
    for axis in (g.shape(1, 1, 1, 160), g.shape(1, 1, 160, 1)):
        start = g.op("Reshape", ramp, axis)
        edges.append(g.op("ReduceMin", g.op("Add", start, far), axes=[2, 3]))
        edges.append(g.op("ReduceMax", g.op("Mul", cell, g.op("Add", start, g.const([4.0], []))), axes=[2, 3]))
    x1, x2, y1, y2 = edges
    box = g.op("Concat", g.op("Mul", g.op("Add", x1, x2), half), g.op("Mul", g.op("Add", y1, y2), half),
               g.op("Sub", x2, x1), g.op("Sub", y2, y1), axis=1)
    box = g.op("Expand", g.op("Reshape", box, g.shape(1, 4, 1)), g.shape(1, 4, 8400))
    levels = [g.op("Reshape", g.op("AveragePool", red, kernel_shape=[s, s], strides=[s, s]), g.shape(1, 1, -1))
              for s in (8, 16, 32)]
    score = g.op("Sigmoid", g.op("Mul", g.op("Sub", g.op("Concat", *levels, axis=2), half), g.const([20.0], [])))
    others = g.op("Expand", g.const([0.0], [1, 1, 1]), g.shape(1, 79, 8400))
    coeffs = g.op("Expand", g.const([1.0] + [0.0] * 31, [1, 32, 1]), g.shape(1, 32, 8400))
    g.op("Concat", box, score, others, coeffs, axis=1, out="output0")
    g.save("src/main/assets/yolo11s.onnx", "yolo11s-seg stand-in", [("images", [1, 3, 640, 640])],
           [("output0", [1, 116, 8400]), ("output1", [1, 32, 160, 160])])


def migan():
    g = Graph()
    x = g.op("Add", "input", g.const([0.5, 0, 0, 0], [1, 4, 1, 1]))
    pick_mask, pick_rgb = [1, 0, 0, 0], [0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1]

    def spread(cell, blur):
        t = g.op("AveragePool", x, kernel_shape=[cell, cell], strides=[cell, cell])
        for _ in range(3):
            t = g.op("AveragePool", t, kernel_shape=[blur, blur], pads=[blur // 2] * 4)
        return g.op("Resize", t, "", g.const([1, 1, cell, cell], [4]), mode="linear")
    around = g.op("Add", spread(16, 5), g.op("Mul", spread(64, 3), g.const([0.01], [])))
    weight = g.op("Conv", around, g.const(pick_mask, [1, 4, 1, 1]))
    fill = g.op("Div", g.op("Conv", around, g.const(pick_rgb, [3, 4, 1, 1])), g.op("Add", weight, g.const([1e-6], [])))
    hole = g.op("Sub", g.const([1.0], []), g.op("Conv", x, g.const(pick_mask, [1, 4, 1, 1])))
    g.op("Add", g.op("Conv", x, g.const(pick_rgb, [3, 4, 1, 1])), g.op("Mul", hole, fill), out="output")
    g.save("src/main/assets/model/mi-gan-512.onnx", "mi-gan-512 stand-in", [("input", [1, 4, 512, 512])],
           [("output", [1, 3, 512, 512])])


yolo()
migan()
