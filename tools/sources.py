#!/usr/bin/env python3
"""Copy the files that are in the build: src/main/java and stubs/ less README's out-list and the A.N
pieces (A.2.java and the like, which are merged into A or wait for it).
usage: sources.py ROOT OUT_DIR TEST_OUT_DIR
The tests (src/test/java) are copied to TEST_OUT_DIR the same way. The out-list is README's lines between '<!-- out:begin -->' and '<!-- out:end -->' of the form
'- `path` ...': a path under src/main/java (or under the root when it starts with stubs/ or src/test/java/), a
folder when it ends in '/'."""
import os, re, shutil, sys
root, out, test_out = sys.argv[1:4]
src = os.path.join(root, 'src/main/java')
readme = open(os.path.join(root, 'README.md'), encoding='utf-8').read()
block = readme.split('<!-- out:begin -->', 1)[1].split('<!-- out:end -->', 1)[0]
outs = [m.group(1) for m in re.finditer(r'^- `([^`]+)`', block, re.M)]
for p in outs:
    if not os.path.exists(os.path.join(root if p.startswith(('stubs/', 'src/test/java/')) else src, p)):
        sys.exit(f'sources.py: README out-list names {p}, which is not under src/main/java')
piece = re.compile(r'\.[0-9]+\.(java|kt)$')
shutil.rmtree(out, ignore_errors=True)
shutil.rmtree(test_out, ignore_errors=True)
os.makedirs(test_out)
n = 0
for base, prefix, dest in ((src, '', out), (os.path.join(root, 'stubs'), 'stubs/', out),
                           (os.path.join(root, 'src/test/java'), 'src/test/java/', test_out)):
    for d, _, files in os.walk(base):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), base)
            if piece.search(f) or any(prefix + rel == p or (p.endswith('/') and (prefix + rel).startswith(p)) for p in outs):
                continue
            os.makedirs(os.path.join(dest, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(d, f), os.path.join(dest, rel))
            n += 1
print(f'sources.py: {n} files in the build, {len(outs)} out-list entries')
