#!/usr/bin/env python3
"""Copy the files that are in the build: src/main/java and stubs/ less README's out-list and the A.N
pieces (A.2.java and the like, which are merged into A or wait for it).
usage: sources.py ROOT OUT_DIR
The out-list is README's lines between '<!-- out:begin -->' and '<!-- out:end -->' of the form
'- `path` ...': a path under src/main/java (or under the root when it starts with stubs/), a folder
when it ends in '/'."""
import os, re, shutil, sys
root, out = sys.argv[1:3]
src = os.path.join(root, 'src/main/java')
readme = open(os.path.join(root, 'README.md'), encoding='utf-8').read()
block = readme.split('<!-- out:begin -->', 1)[1].split('<!-- out:end -->', 1)[0]
outs = [m.group(1) for m in re.finditer(r'^- `([^`]+)`', block, re.M)]
for p in outs:
    if not os.path.exists(os.path.join(root if p.startswith('stubs/') else src, p)):
        sys.exit(f'sources.py: README out-list names {p}, which is not under src/main/java')
piece = re.compile(r'\.[0-9]+\.(java|kt)$')
shutil.rmtree(out, ignore_errors=True)
n = 0
for base, prefix in ((src, ''), (os.path.join(root, 'stubs'), 'stubs/')):
    for d, _, files in os.walk(base):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), base)
            if piece.search(f) or any(prefix + rel == p or (p.endswith('/') and (prefix + rel).startswith(p)) for p in outs):
                continue
            os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(d, f), os.path.join(out, rel))
            n += 1
print(f'sources.py: {n} files in the build, {len(outs)} out-list entries')
